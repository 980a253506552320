// Stand-in for Minecraft 1.7.10's World (host code, not rebuilt).
package net.minecraft.world;

public class World {
}
