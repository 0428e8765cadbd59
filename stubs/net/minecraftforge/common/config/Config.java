// Stand-in for Forge's Config annotations.
package net.minecraftforge.common.config;

public @interface Config
{
	String modid();

	@interface Comment
	{
		String value();
	}

	@interface Name
	{
		String value();
	}

	enum Type
	{
		INSTANCE
	}
}
