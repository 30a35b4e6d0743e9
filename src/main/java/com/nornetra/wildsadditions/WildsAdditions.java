/*
 * Sets up the mod: the constructor hooks two setup listeners onto the mod event bus, loads the
 * common config file from the config directory and initialises RegistryHandler. When common setup
 * fires, it adds brewing recipes that chain the custom warping potions: a vanilla base potion plus
 * the warped fruit gives the warping potion, which can be extended twice more with further
 * ingredients. Client setup is handed to RegistryHandler.
 */
package com.nornetra.wildsadditions;

import com.mojang.logging.LogUtils;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.crafting.StrictNBTIngredient;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;

import org.slf4j.Logger;

@Mod(WildsAdditions.MODID)
public class WildsAdditions
{
    public static final String MODID = "wildsadditions";
    // Directly reference a slf4j logger
    private static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Runs once at mod load; the listeners registered here fire later, when the event bus posts
     * the setup events.
     */
    public WildsAdditions() {

        // Register the setup method for modloading
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::commonSetup);
        // Register the setup method for client specific
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::doClientStuff);




        //Config setup
        ConfigManager.loadConfig(FMLPaths.CONFIGDIR.get().resolve("wildsadditions-common.toml").toString());

        //Init Registry
        RegistryHandler.init();




    }
    public void commonSetup(final FMLCommonSetupEvent event){


        // Queued work runs on the main thread after the parallel setup phase, and the
        // RegistryHandler suppliers are only resolved here, once registration is done.
        event.enqueueWork(() ->{
            // Each recipe's result is the next recipe's input, so the potion can only be brewed in
            // the order base, warping, long, longer.
            addPotionRecipe(Potions.f_43602_, RegistryHandler.WARPED_FRUIT.get(),RegistryHandler.WARPING_POTION.get());
            addPotionRecipe(RegistryHandler.WARPING_POTION.get(), Items.f_42451_, RegistryHandler.WARPING_POTION_LONG.get());
            addPotionRecipe(RegistryHandler.WARPING_POTION_LONG.get(),Items.f_42153_, RegistryHandler.WARPING_POTION_LONGER.get());
        });
    }



    private void doClientStuff(final FMLClientSetupEvent event){
        RegistryHandler.clientSetup(event);

    }


    /**
     * Adds the same potion-to-result recipe three times, once per container item, with matching
     * input and output containers. StrictNBTIngredient matches the input's tag exactly, so only a
     * stack holding exactly that potion is accepted.
     */
    public static void addPotionRecipe(Potion potion,Item item,Potion result){
        BrewingRecipeRegistry.addRecipe(StrictNBTIngredient.of(PotionUtils.m_43549_(new ItemStack(Items.f_42589_), potion)), Ingredient.m_43929_(item), PotionUtils.m_43549_(new ItemStack(Items.f_42589_), result));
        BrewingRecipeRegistry.addRecipe(StrictNBTIngredient.of(PotionUtils.m_43549_(new ItemStack(Items.f_42736_), potion)), Ingredient.m_43929_(item), PotionUtils.m_43549_(new ItemStack(Items.f_42736_), result));
        BrewingRecipeRegistry.addRecipe(StrictNBTIngredient.of(PotionUtils.m_43549_(new ItemStack(Items.f_42739_), potion)), Ingredient.m_43929_(item), PotionUtils.m_43549_(new ItemStack(Items.f_42739_), result));
    }


}
