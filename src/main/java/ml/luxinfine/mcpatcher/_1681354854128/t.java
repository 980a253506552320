package ml.luxinfine.mcpatcher._1681354854128;

public final class t {
    public static final String _y = "net.minecraft.entity.Entity";
    public static final String byte_t = "net/minecraft/entity/Entity";
    public static final String _t = "(Lnet/minecraft/world/World;)V";
    public static final String _s = "java/lang/Object";
    public static final String catch_int = "()Ljava/util/UUID;";
}
