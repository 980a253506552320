package ml.luxinfine.mcpatcher._1681354854128;

import java.util.ListIterator;

import ml.luxinfine.helper.asm.ASMTransformer;
import ml.luxinfine.helper.utils.objects.ClassAccessor;

import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;

import static org.objectweb.asm.Opcodes.*;

public final class n implements ASMTransformer {
    public void transform(@SuppressWarnings("unused") String name, @SuppressWarnings("unused") ClassAccessor accessor, ClassNode node, Callback callback) {
        for(MethodNode method : node.methods) {
            for(ListIterator<AbstractInsnNode> it = method.instructions.iterator(); it.hasNext();) {
                AbstractInsnNode invoke = it.next();
                if(invoke.getOpcode() == INVOKEVIRTUAL) {
                    MethodInsnNode call = (MethodInsnNode) invoke;
                    if (call.owner.equals(t._s) && call.name.equals(q._y) && call.desc.equals(c.throw_const)) {
                        // a call whose result is popped right away is dropped together with its receiver load
                        AbstractInsnNode pop = call.getNext();
                        if (pop != null && pop.getOpcode() == POP) {
                            AbstractInsnNode aload = call.getPrevious();
                            if(aload.getOpcode() == ALOAD) {
                                method.instructions.remove(aload);
                                it.remove();
                                it.next();
                                it.remove();
                            }
                            callback.markModified();
                        }
                    }
                }
            }
        }
    }
}
