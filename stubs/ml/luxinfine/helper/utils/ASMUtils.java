// Replacement for the LuxinfineHelper library (the maker's own, not to be had): the ASM helpers this mod calls.
package ml.luxinfine.helper.utils;

import java.util.Optional;
import java.util.function.Function;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.FieldNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.MethodNode;

public final class ASMUtils {
    public static Optional<MethodNode> findMethod(ClassNode node, String name, String desc) {
        return node.methods.stream().filter(method -> method.name.equals(name) && method.desc.equals(desc)).findFirst();
    }

    public static InsnList createList(AbstractInsnNode... insns) {
        InsnList list = new InsnList();
        for (AbstractInsnNode insn : insns) list.add(insn);
        return list;
    }

    /** Inserts what the factory makes before each return instruction of the method. */
    public static void injectBeforeReturns(MethodNode method, Function<AbstractInsnNode, InsnList> factory) {
        for (AbstractInsnNode insn : method.instructions.toArray()) {
            if (insn.getOpcode() >= Opcodes.IRETURN && insn.getOpcode() <= Opcodes.RETURN) {
                method.instructions.insertBefore(insn, factory.apply(insn));
            }
        }
    }

    /** Adds a field of that type under a name the class doesn't use yet. */
    public static GlobalVar createClassField(Type type, ClassNode node, int access, Object value) {
        String name = "field$0";
        for (int i = 1; hasField(node, name); i++) name = "field$" + i;
        node.fields.add(new FieldNode(access, name, type.getDescriptor(), null, value));
        return new GlobalVar(node.name, name, type.getDescriptor(), (access & Opcodes.ACC_STATIC) != 0);
    }

    private static boolean hasField(ClassNode node, String name) {
        return node.fields.stream().anyMatch(field -> field.name.equals(name));
    }

    public static final class GlobalVar {
        private final String owner;
        public final String name;
        public final String desc;
        private final boolean isStatic;

        GlobalVar(String owner, String name, String desc, boolean isStatic) {
            this.owner = owner;
            this.name = name;
            this.desc = desc;
            this.isStatic = isStatic;
        }

        /** The instruction that stores the value on the stack into the field. */
        public FieldInsnNode store() {
            return new FieldInsnNode(isStatic ? Opcodes.PUTSTATIC : Opcodes.PUTFIELD, owner, name, desc);
        }
    }
}
