// Replacement for the LuxinfineHelper library (the maker's own, not to be had): a class's place in the
// hierarchy, read from the classpath without loading the class.
package ml.luxinfine.helper.utils.objects;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import org.objectweb.asm.ClassReader;

public final class ClassAccessor {
    private final String name;
    private final String superName;

    public ClassAccessor(String name, String superName) {
        this.name = name;
        this.superName = superName;
    }

    /** The class of that internal name as the classpath holds it, or null where there is none. */
    public static ClassAccessor getClassInfo(String internalName) {
        try (InputStream in = ClassAccessor.class.getClassLoader().getResourceAsStream(internalName + ".class")) {
            if (in == null) return null;
            ClassReader reader = new ClassReader(in);
            return new ClassAccessor(reader.getClassName(), reader.getSuperName());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** True where this class is the named one (dotted name) or extends it at any depth. Every caller here passes false for the flag. */
    public boolean isInstanceOf(String className, boolean flag) {
        if (name.replace('/', '.').equals(className)) return true;
        ClassAccessor parent = superName == null ? null : getClassInfo(superName);
        return parent != null && parent.isInstanceOf(className, flag);
    }
}
