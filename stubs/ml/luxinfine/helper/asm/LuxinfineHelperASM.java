// Replacement for the LuxinfineHelper library (the maker's own, not to be had): keeps the registered
// transformers and runs them, in registration order, over each class the launcher loads.
package ml.luxinfine.helper.asm;

import java.util.ArrayList;
import java.util.List;

import ml.luxinfine.helper.utils.objects.ClassAccessor;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.tree.ClassNode;

public final class LuxinfineHelperASM {
    private static final List<ASMTransformer> transformers = new ArrayList<>();

    public static void registerTransformer(String className) {
        try {
            transformers.add((ASMTransformer) Class.forName(className).getConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create transformer " + className, e);
        }
    }

    /** Called by the launcher's class loader for each class; gives back the bytes unchanged where no transformer changed the class. */
    public static byte[] transform(String name, byte[] bytes) {
        ClassNode node = new ClassNode();
        new ClassReader(bytes).accept(node, 0);
        ClassAccessor accessor = new ClassAccessor(node.name, node.superName);
        boolean[] modified = { false };
        for (ASMTransformer transformer : transformers) {
            transformer.transform(name, accessor, node, () -> modified[0] = true);
        }
        if (!modified[0]) return bytes;
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        node.accept(writer);
        return writer.toByteArray();
    }
}
