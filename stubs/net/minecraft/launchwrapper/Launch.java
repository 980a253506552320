// Stand-in for LaunchWrapper's launch with FML's coremod loading (host code, not rebuilt): creates each
// plugin that a manifest names in its FMLCorePlugin attribute, then starts the game through a class
// loader that passes every class it loads through the helper's transformers.
package net.minecraft.launchwrapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.jar.Manifest;

import cpw.mods.fml.relauncher.IFMLLoadingPlugin;
import ml.luxinfine.helper.asm.LuxinfineHelperASM;

public final class Launch extends ClassLoader {
    private static final String EXCLUDED = "(java|javax|jdk|sun|org\\.objectweb\\.asm|cpw\\.mods\\.fml\\.relauncher|ml\\.luxinfine\\.helper|net\\.minecraft\\.launchwrapper)\\..*";

    private Launch() {
        super(Launch.class.getClassLoader());
    }

    /** args[0] names the game's main class; the rest are handed to it. */
    public static void main(String[] args) throws Exception {
        start().loadClass(args[0]).getMethod("main", String[].class).invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
    }

    /** Loads the coremods, as FML does for the jars in the mods folder, and gives the game's class loader. */
    public static ClassLoader start() throws Exception {
        for (URL url : Collections.list(Launch.class.getClassLoader().getResources("META-INF/MANIFEST.MF"))) {
            try (InputStream in = url.openStream()) {
                String plugin = new Manifest(in).getMainAttributes().getValue("FMLCorePlugin");
                if (plugin != null) {
                    ((IFMLLoadingPlugin) Class.forName(plugin).getConstructor().newInstance()).injectData(new HashMap<>());
                }
            }
        }
        return new Launch();
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (name.matches(EXCLUDED)) return super.loadClass(name, resolve);
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded == null) {
                byte[] bytes = LuxinfineHelperASM.transform(name, read(name));
                loaded = defineClass(name, bytes, 0, bytes.length);
            }
            return loaded;
        }
    }

    private byte[] read(String name) throws ClassNotFoundException {
        try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(name);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }
}
