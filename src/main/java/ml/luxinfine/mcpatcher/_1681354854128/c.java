package ml.luxinfine.mcpatcher._1681354854128;

public final class c {
    public static final String else_assert = "java/util/UUID";
    public static final String _g = "Ljava/util/UUID;";
    public static final String throw_const = "()Ljava/lang/Class;";
    public static final String _a = "()V";
    public static final String _m = "Z";
}
