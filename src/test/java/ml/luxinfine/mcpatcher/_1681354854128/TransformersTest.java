package ml.luxinfine.mcpatcher._1681354854128;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import ml.luxinfine.helper.asm.LuxinfineHelperASM;
import net.minecraft.launchwrapper.Launch;

import org.junit.BeforeClass;
import org.junit.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;

import static org.junit.Assert.*;

public class TransformersTest {
    private static ClassLoader game;

    // the coremod is found through the manifest and registered once, as FML does at start
    @BeforeClass
    public static void launch() throws Exception {
        game = Launch.start();
    }

    private static Object call(String method, Object... args) throws Exception {
        Class<?>[] types = args.length == 0 ? new Class<?>[0] : new Class<?>[] { Object.class };
        return game.loadClass(Sample.class.getName()).getMethod(method, types).invoke(null, args);
    }

    // the calls left in a method of Sample once the transformers have run over it
    private static List<String> calls(String method) throws Exception {
        byte[] bytes = Files.readAllBytes(Paths.get(Sample.class.getResource("Sample.class").toURI()));
        bytes = LuxinfineHelperASM.transform(Sample.class.getName(), bytes);
        ClassNode node = new ClassNode();
        new ClassReader(bytes).accept(node, 0);
        List<String> calls = new ArrayList<>();
        for (MethodNode found : node.methods) {
            if (!found.name.equals(method)) continue;
            for (AbstractInsnNode insn : found.instructions) {
                if (insn instanceof MethodInsnNode) calls.add(((MethodInsnNode) insn).owner + "." + ((MethodInsnNode) insn).name);
            }
        }
        return calls;
    }

    @Test
    public void pluginFromManifestTransformsLoadedClasses() throws Exception {
        assertNotNull(game.loadClass("net.minecraft.entity.Entity").getMethod(b._r));
    }

    @Test
    public void entityIdIsMadeOnFirstReadAndKept() throws Exception {
        Object[] uuids = (Object[]) call("uuids");
        assertNull(uuids[0]);
        assertNotNull(uuids[1]);
        assertSame(uuids[1], uuids[2]);
        assertNotEquals(uuids[1], uuids[3]);
    }

    @Test
    public void particleConstructorsSetNoClip() throws Exception {
        assertArrayEquals(new boolean[] { true, true, false }, (boolean[]) call("noClip"));
    }

    @Test
    public void entityGetClassGoesThroughCachedClass() throws Exception {
        Object[] classes = (Object[]) call("classes");
        assertEquals("net.minecraft.client.particle.EntityFX", ((Class<?>) classes[0]).getName());
        assertEquals("net.minecraft.entity.Entity", ((Class<?>) classes[1]).getName());
        assertEquals(String.class, classes[2]);
        List<String> calls = calls("classes");
        assertEquals(2, calls.stream().filter(call -> call.equals(t.byte_t + "." + b._r)).count());
        assertEquals(1, calls.stream().filter(call -> call.equals(t._s + "." + q._y)).count());
    }

    @Test
    public void poppedGetClassCallsAreAllDropped() throws Exception {
        call("nullChecks", (Object) null);
        assertFalse(calls("nullChecks").contains(t._s + "." + q._y));
        assertTrue(calls("used").contains(t._s + "." + q._y));
    }
}
