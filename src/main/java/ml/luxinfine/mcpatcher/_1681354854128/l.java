package ml.luxinfine.mcpatcher._1681354854128;

import java.util.ListIterator;

import ml.luxinfine.helper.asm.ASMTransformer;
import ml.luxinfine.helper.utils.ASMUtils;
import ml.luxinfine.helper.utils.objects.ClassAccessor;

import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;

import static org.objectweb.asm.Opcodes.*;

public final class l implements ASMTransformer {
    public void transform(String name, ClassAccessor accessor, ClassNode node, Callback callback)  {
        if(name.equals(t._y)) {
            // drops the eager assignment of the field (aload 0, invokestatic, putfield)
            ASMUtils.findMethod(node, d.y_enum, t._t).ifPresent((method) -> {
                for(ListIterator<AbstractInsnNode> it = method.instructions.iterator(); it.hasNext();) {
                    AbstractInsnNode aload = it.next();
                    if(it.hasNext() && aload.getOpcode() == ALOAD && ((VarInsnNode) aload).var == 0) {
                        AbstractInsnNode checkcast = it.next();
                        if (it.hasNext() && checkcast.getOpcode() == INVOKESTATIC) {
                            MethodInsnNode classof = (MethodInsnNode) checkcast;
                            if (classof.owner.equals(c.else_assert) && classof.name.equals(b.boolean_super) && classof.desc.equals(t.catch_int)) {
                                AbstractInsnNode putfield = it.next();
                                if (putfield.getOpcode() == PUTFIELD) {
                                    FieldInsnNode setter = (FieldInsnNode) putfield;
                                    if (setter.owner.equals(t.byte_t) && setter.name.equals(q.try_w) && setter.desc.equals(c._g)) {
                                        method.instructions.remove(aload);
                                        method.instructions.remove(classof);
                                        method.instructions.remove(setter);
                                        callback.markModified();
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }

        // field reads go through the static getter in z instead
        if (!name.equals("ml.luxinfine.mcpatcher._1681354854128.z")) {
            for (MethodNode method : node.methods) {
                for (ListIterator<AbstractInsnNode> it = method.instructions.iterator(); it.hasNext(); ) {
                    AbstractInsnNode getfield = it.next();
                    if (getfield.getOpcode() == GETFIELD) {
                        FieldInsnNode field = (FieldInsnNode) getfield;
                        if (field.owner.equals(t.byte_t) && field.name.equals(q.try_w) && field.desc.equals(c._g)) {
                            it.set(new MethodInsnNode(INVOKESTATIC, "ml/luxinfine/mcpatcher/_1681354854128/z", q._q, d._c, false));
                            callback.markModified();
                        }
                    }
                }
            }
        }
    }
}
