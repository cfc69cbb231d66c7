package com.valvidor.top11utilitiesfree;

/**
 * The Interface Item.
 */
public interface Item {
	
	/**
	 * Checks if is section.
	 *
	 * @return true, if is section
	 */
	public boolean isSection();
}
