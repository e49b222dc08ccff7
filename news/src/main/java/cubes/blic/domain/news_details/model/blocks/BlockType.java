/*
 * Lists the kinds of article block, each paired with the name it carries in the API.
 */
package cubes.blic.domain.news_details.model.blocks;

public enum BlockType {
	// common news content blocks:
	Image("image"),
	Heading("heading"),
	Paragraph("paragraph"),
	OrderedList("ordered-list"),
	UnorderedList("unordered-list"),
	/**
	 * Unlike the other API names, Ad's keeps its capital letter.
	 */
	Ad("Ad"),
	Embed("embed"),
	Frame("frame"),
	Quiz("quiz-block"),
	Poll("poll-block"),
	Quote("quote"),
	// special blocks
	DetailsRelatedLinks("not-in-api-details-related-links"),
	WebViewUrl("webview-block"),
	ShareableFrame("shareable-frame"),
	JWPLayer("jwplayer");

	public final String apiName;

	BlockType(String apiName) {
		this.apiName = apiName;
	}
}
