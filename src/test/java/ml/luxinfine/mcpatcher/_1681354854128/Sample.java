package ml.luxinfine.mcpatcher._1681354854128;

import net.minecraft.client.particle.EntityFX;
import net.minecraft.entity.Entity;

// game code that the tests load through the launcher stand-in, so that the transformers run over it
public final class Sample {
    public static Object[] uuids() throws Exception {
        Entity first = new Entity(null), second = new Entity(null);
        Object before = Entity.class.getField("field_96093_i").get(first);
        return new Object[] { before, first.field_96093_i, first.field_96093_i, second.field_96093_i };
    }

    public static boolean[] noClip() {
        return new boolean[] { new EntityFX(null, 0, 0, 0).field_70145_X, new EntityFX(null, 0, 0, 0, 0, 0, 0).field_70145_X, new Entity(null).field_70145_X };
    }

    public static Object[] classes() {
        Entity particle = new EntityFX(null, 0, 0, 0), entity = new Entity(null);
        String text = "text";
        return new Object[] { particle.getClass(), entity.getClass(), text.getClass() };
    }

    public static void nullChecks(Object value) {
        value.getClass();
        value.getClass();
    }

    public static Class<?> used(Object value) {
        return value.getClass();
    }
}
