package net.minecraft.launchwrapper;

/** Stand-in for LaunchWrapper's globals, read by Mixin. */
public class Launch {
    public static java.util.Map<String, Object> blackboard = new java.util.HashMap<>();
    public static LaunchClassLoader classLoader = new LaunchClassLoader();
}
