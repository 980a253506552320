package ml.luxinfine.mcpatcher._1681354854128;

import java.util.UUID;

import net.minecraft.entity.Entity;

public final class z {
    // creates the entity's UUID lazily on first access
    public static UUID getEntityID(Entity entity) {
        return entity.field_96093_i = entity.field_96093_i == null ? UUID.randomUUID() : entity.field_96093_i;
    }
}
