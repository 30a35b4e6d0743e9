// Stand-in for Minecraft.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_12233_ = new SoundEvent(new ResourceLocation("minecraft", "entity.pig.ambient"));
}
