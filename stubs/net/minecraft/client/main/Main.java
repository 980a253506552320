// Stand-in game code (host code, not rebuilt): makes a few entities and prints what the mod changed in them.
package net.minecraft.client.main;

import net.minecraft.client.particle.EntityFX;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public final class Main {
    public static void main(String[] args) throws Exception {
        World world = new World();
        for (Entity entity : new Entity[] { new Entity(world), new EntityFX(world, 0, 0, 0), new EntityFX(world, 0, 0, 0, 1, 1, 1) }) {
            Object field = Entity.class.getField("field_96093_i").get(entity);
            System.out.println(entity.getClass().getName() + ": UUID field before any read " + field
                    + ", read " + entity.field_96093_i + " then " + entity.field_96093_i + ", noClip " + entity.field_70145_X);
        }
    }
}
