package host;

import java.io.InputStream;
import java.util.List;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

/** Stand-in for Forge's mod launcher: loads game and mod classes through Mixin. */
public final class Loader extends ClassLoader {
    private IMixinTransformer mixins;

    public Loader(ClassLoader parent) { super(parent); }

    protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!name.matches("(net.minecraft|de.maxhenkel|dev.valteren)\\..*")) return super.loadClass(name, resolve);
        Class<?> loaded = findLoadedClass(name);
        if (loaded != null) return loaded;
        if (mixins == null) mixins = Service.boot();
        byte[] bytes = mixins.transformClassBytes(name, name, bytes(name));
        return defineClass(name, bytes, 0, bytes.length);
    }

    static byte[] bytes(String name) throws ClassNotFoundException {
        try {
            return getSystemResourceAsStream(name.replace('.', '/') + ".class").readAllBytes();
        } catch (Exception e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    /** Mixin's service. */
    public static final class Service extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
        static IMixinTransformer boot() {
            System.setProperty("mixin.service", Service.class.getName());
            MixinBootstrap.init();
            Mixins.addConfiguration("svc_password_hide.mixins.json");
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            return ((Service) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
        }

        public String getName() { return "host"; }
        public boolean isValid() { return true; }
        public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
        public IClassProvider getClassProvider() { return this; }
        public IClassBytecodeProvider getBytecodeProvider() { return this; }
        public ITransformerProvider getTransformerProvider() { return null; }
        public IClassTracker getClassTracker() { return null; }
        public IMixinAuditTrail getAuditTrail() { return null; }
        public List<String> getPlatformAgents() { return List.of(); }
        public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual("host"); }
        public InputStream getResourceAsStream(String name) { return getSystemResourceAsStream(name); }
        public java.net.URL[] getClassPath() { return null; }
        public Class<?> findAgentClass(String name, boolean init) { return null; }
        public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
        public Class<?> findClass(String name, boolean init) throws ClassNotFoundException {
            return Class.forName(name, init, getSystemClassLoader());
        }
        public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
        public ClassNode getClassNode(String name, boolean run) throws ClassNotFoundException { return getClassNode(name, run, 0); }
        /**
         * The run flag is ignored and bytes come untransformed from the classpath, while Mixin's
         * LaunchWrapper service runs the other transformers when it is set.
         */
        public ClassNode getClassNode(String name, boolean run, int flags) throws ClassNotFoundException {
            ClassNode node = new ClassNode();
            new ClassReader(bytes(name)).accept(node, flags);
            return node;
        }
    }
}
