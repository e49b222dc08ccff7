package cubes.blic.domain.news_details.model.blocks;

public class GalleryImageBlock extends Block {
	public final String url;
	public final String title;
	public final String copyright;
	public final String description;
	public final String orderNumber;
	public final float aspectRatio;
	public final boolean blurred;

	public GalleryImageBlock(String url, String title, String copyright, String description, String orderNumber,
							 float aspectRatio) {
		this(url, title, copyright, description, orderNumber, aspectRatio, false);
	}

	public GalleryImageBlock(String url, String title, String copyright, String description, String orderNumber,
							 float aspectRatio, boolean blurred) {
		// ImageBlock uses the same BlockType.Image tag, so the type tag alone cannot tell the two
		// classes apart; check the class instead.
		super(BlockType.Image);
		this.url = url;
		this.title = title;
		this.copyright = copyright;
		this.description = description;
		this.orderNumber = orderNumber;
		this.aspectRatio = aspectRatio;
		this.blurred = blurred;
	}

	public GalleryImageBlock copy(boolean blurred) {
		return new GalleryImageBlock(url, title, copyright, description, orderNumber, aspectRatio, blurred);
	}
}
