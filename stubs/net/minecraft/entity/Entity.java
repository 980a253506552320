// Stand-in for Minecraft 1.7.10's Entity (host code, not rebuilt): the two fields the mod patches.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.world.World;

public class Entity {
    /** entityUniqueID */
    public UUID field_96093_i;
    /** noClip */
    public boolean field_70145_X;

    public Entity(World world) {
        this.field_96093_i = UUID.randomUUID();
    }
}
