package ml.luxinfine.mcpatcher._1681354854128;

import java.util.ListIterator;

import ml.luxinfine.helper.asm.ASMTransformer;
import ml.luxinfine.helper.utils.ASMUtils;
import ml.luxinfine.helper.utils.objects.ClassAccessor;

import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.LdcInsnNode;
import org.objectweb.asm.tree.LocalVariableNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;
import org.objectweb.asm.tree.VarInsnNode;

import static org.objectweb.asm.Opcodes.*;

public final class o implements ASMTransformer {
    public void transform(String name, ClassAccessor accessor, ClassNode node, Callback callback) {
        if(name.equals(t._y)) {
            MethodVisitor visitor = node.visitMethod(Opcodes.ACC_PUBLIC, b._r, c.throw_const, null, null);
            visitor.visitCode();
            visitor.visitVarInsn(Opcodes.ALOAD, 0);
            visitor.visitMethodInsn(Opcodes.INVOKEVIRTUAL, t._s, q._y, c.throw_const, false);
            visitor.visitInsn(Opcodes.ARETURN);
            visitor.visitEnd();
            callback.markModified();
        } else if(accessor.isInstanceOf(t._y, false)) {
            // subclasses cache their own class in a static field and return it
            ASMUtils.GlobalVar classField = ASMUtils.createClassField(Type.getType(Class.class), node, Opcodes.ACC_STATIC, null);
            MethodNode constructor = ASMUtils.findMethod(node, b.e_instanceof, c._a).orElseGet(() -> {
                MethodNode method = new MethodNode(Opcodes.ACC_STATIC, b.e_instanceof, c._a, null, null);
                method.instructions = ASMUtils.createList(
                        new InsnNode(Opcodes.RETURN)
                );

                node.methods.add(method);
                return method;
            });

            ASMUtils.injectBeforeReturns(constructor, insn ->
                    ASMUtils.createList(
                            new LdcInsnNode(Type.getType('L' + node.name + ';')),
                            classField.store()
                    ));

            MethodVisitor visitor = node.visitMethod(Opcodes.ACC_PUBLIC, b._r, c.throw_const, null, null);
            visitor.visitCode();
            visitor.visitFieldInsn(Opcodes.GETSTATIC, node.name, classField.name, classField.desc);
            visitor.visitInsn(Opcodes.ARETURN);
            visitor.visitEnd();
            callback.markModified();
        }

        for(MethodNode method : node.methods) {
            for(ListIterator<AbstractInsnNode> it = method.instructions.iterator(); it.hasNext();) {
                AbstractInsnNode invoke = it.next();
                if(invoke.getOpcode() == INVOKEVIRTUAL) {
                    MethodInsnNode call = (MethodInsnNode) invoke;
                    if (call.owner.equals(t._s) && call.name.equals(q._y) && call.desc.equals(c.throw_const)) {
                        // guess the receiver type from the instruction that pushed it
                        AbstractInsnNode insn = invoke.getPrevious();
                        Type target = null;
                        switch (insn.getOpcode()) {
                            case GETSTATIC:
                            case GETFIELD:
                                target = Type.getType(((FieldInsnNode) insn).desc);
                                break;
                            case CHECKCAST:
                                target = Type.getObjectType(((TypeInsnNode) insn).desc);
                                break;
                            case ALOAD:
                                if(method.localVariables == null) break;
                                int var = ((VarInsnNode) insn).var;
                                int index = method.instructions.indexOf(insn);

                                for (Object obj : method.localVariables) {
                                    LocalVariableNode variable = (LocalVariableNode) obj;
                                    if (variable.index == var && method.instructions.indexOf(variable.end) >= index) {
                                        target = Type.getType(variable.desc);
                                        break;
                                    }
                                }
                                break;
                            default:
                                if (insn.getType() == AbstractInsnNode.METHOD_INSN) {
                                    target = Type.getReturnType(((MethodInsnNode) insn).desc);
                                }
                        }

                        if (target != null && target.getSort() == Type.OBJECT) {
                            ClassAccessor info = ClassAccessor.getClassInfo(target.getInternalName());
                            if (info != null && info.isInstanceOf(t._y, false)) {
                                call = new MethodInsnNode(INVOKEVIRTUAL, t.byte_t, b._r, c.throw_const, false);
                                it.set(call);
                                callback.markModified();
                            }
                        }
                    }
                }
            }
        }
    }
}
