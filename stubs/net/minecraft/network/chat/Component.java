// Stand-in for Minecraft.
package net.minecraft.network.chat;

public record Component(String key, String text) {
    public static Component m_237115_(String key) { return new Component(key, ""); }
    /**
     * Returns a new copy here, while Minecraft's append changes this component and returns it.
     */
    public Component m_130946_(String more) { return new Component(key, text + more); }
    public String toString() { return key + text; }
}
