package net.minecraft.launchwrapper;

/** Stand-in for the old launcher, which Mixin's property service reads. */
public class Launch {
    public static java.util.Map<String, Object> blackboard = new java.util.HashMap<>();
    public static LaunchClassLoader classLoader = new LaunchClassLoader();
}
