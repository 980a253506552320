// Replacement for the LuxinfineHelper library (the maker's own, not to be had): a transformer it runs over each loaded class.
package ml.luxinfine.helper.asm;

import ml.luxinfine.helper.utils.objects.ClassAccessor;

import org.objectweb.asm.tree.ClassNode;

public interface ASMTransformer {
    void transform(String name, ClassAccessor accessor, ClassNode node, Callback callback);

    interface Callback {
        void markModified();
    }
}
