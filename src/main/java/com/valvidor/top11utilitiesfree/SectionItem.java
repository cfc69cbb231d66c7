package com.valvidor.top11utilitiesfree;

/**
 * The Class SectionItem. The day header of the fixtures list.
 */
public class SectionItem implements Item {
	
	/** The title: the epoch milliseconds of the day's first match, as decimal text. */
	private final String title;
	
	/**
	 * Instantiates a new section item.
	 *
	 * @param title the title
	 */
	public SectionItem(String title) {
		this.title = title;
	}
	
	/**
	 * Gets the title.
	 *
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	@Override
	public boolean isSection() {
		// A header is always a section, never a match row.
		return true;
	}
}
