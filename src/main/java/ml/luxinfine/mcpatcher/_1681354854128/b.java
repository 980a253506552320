package ml.luxinfine.mcpatcher._1681354854128;

public final class b {
    public static final String boolean_super = "randomUUID";
    public static final String _r = "mcpatcher$getClass";
    public static final String e_instanceof = "<clinit>";
    public static final String transient_false = "field_70145_X";
}
