package ml.luxinfine.mcpatcher._1681354854128;

import ml.luxinfine.helper.asm.ASMTransformer;
import ml.luxinfine.helper.utils.ASMUtils;
import ml.luxinfine.helper.utils.objects.ClassAccessor;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;

public final class r implements ASMTransformer {
    public void transform(String name, @SuppressWarnings("unused") ClassAccessor accessor, ClassNode node, Callback callback) {
        if(name.equals(d.volatile_protected)) {
            for(MethodNode method : node.methods) {
                if(method.name.equals(d.y_enum)) {
                    // sets the boolean field to true before every return
                    ASMUtils.injectBeforeReturns(method, insn ->
                            ASMUtils.createList(
                                    new VarInsnNode(Opcodes.ALOAD, 0),
                                    new InsnNode(Opcodes.ICONST_1),
                                    new FieldInsnNode(Opcodes.PUTFIELD, t.byte_t, b.transient_false, c._m)
                            ));
                    callback.markModified();
                }
            }
        }
    }
}
