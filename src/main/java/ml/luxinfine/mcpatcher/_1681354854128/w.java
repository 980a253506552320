package ml.luxinfine.mcpatcher._1681354854128;

import cpw.mods.fml.relauncher.IFMLLoadingPlugin;

import java.util.Map;

import ml.luxinfine.helper.asm.LuxinfineHelperASM;

@IFMLLoadingPlugin.MCVersion("1.7.10")
public final class w implements IFMLLoadingPlugin {
    static {
        // references the name holder classes from the plugin
        Class<?>[] classes = { c.class, t.class, b.class, q.class, d.class };
    }

    @Override
    public String[] getASMTransformerClass() {
        return new String[0];
    }

    @Override
    public String getModContainerClass() {
        return null;
    }

    @Override
    public String getSetupClass() {
        return null;
    }

    @Override
    public void injectData(Map<String, Object> data) {
        LuxinfineHelperASM.registerTransformer("ml.luxinfine.mcpatcher._1681354854128.l");
        LuxinfineHelperASM.registerTransformer("ml.luxinfine.mcpatcher._1681354854128.n");
        LuxinfineHelperASM.registerTransformer("ml.luxinfine.mcpatcher._1681354854128.o");
        LuxinfineHelperASM.registerTransformer("ml.luxinfine.mcpatcher._1681354854128.r");
    }

    @Override
    public String getAccessTransformerClass() {
        return null;
    }
}
