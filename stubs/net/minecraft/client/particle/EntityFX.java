// Stand-in for Minecraft 1.7.10's particle entity (host code, not rebuilt): its two constructors.
package net.minecraft.client.particle;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityFX extends Entity {
    public EntityFX(World world, double x, double y, double z) {
        super(world);
    }

    public EntityFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        this(world, x, y, z);
    }
}
