package ml.luxinfine.mcpatcher._1681354854128;

public final class d {
    public static final String y_enum = "<init>";
    public static final String _c = "(Lnet/minecraft/entity/Entity;)Ljava/util/UUID;";
    public static final String volatile_protected = "net.minecraft.client.particle.EntityFX";
}
