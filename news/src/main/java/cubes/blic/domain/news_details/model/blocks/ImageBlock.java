package cubes.blic.domain.news_details.model.blocks;

public class ImageBlock extends Block {
	public final String url;
	public final String caption;
	public final String copyright;
	public final float aspectRatio;
	public final boolean blurred;
	public final int imagesCount;

	public ImageBlock(String url, String caption, String copyright, float aspectRatio, int imagesCount) {
		// Blocks made with the short constructor start unblurred.
		this(url, caption, copyright, aspectRatio, false, imagesCount);
	}

	public ImageBlock(String url, String caption, String copyright, float aspectRatio, boolean blurred, int imagesCount) {
		super(BlockType.Image);
		this.url = url;
		this.caption = caption;
		this.copyright = copyright;
		this.aspectRatio = aspectRatio;
		this.blurred = blurred;
		this.imagesCount = imagesCount;
	}

	public boolean hasCaption() {
		return caption != null && !caption.isEmpty();
	}

	public boolean hasSource() {
		return copyright != null && !copyright.isEmpty();
	}

	public ImageBlock copy(boolean blurred) {
		return new ImageBlock(url, caption, copyright, aspectRatio, blurred, imagesCount);
	}
}
