package ml.luxinfine.mcpatcher._1681354854128;

public final class q {
    public static final String try_w = "field_96093_i";
    public static final String _y = "getClass";
    public static final String _q = "getEntityID";
}
