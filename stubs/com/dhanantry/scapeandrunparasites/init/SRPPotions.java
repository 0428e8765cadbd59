// Stand-in for Scape and Run: Parasites' SRPPotions.
package com.dhanantry.scapeandrunparasites.init;

import net.minecraft.potion.Potion;

public class SRPPotions
{
	public static final Potion VIRA_E = new Potion();
	public static final Potion RAGE_E = new Potion();
}
