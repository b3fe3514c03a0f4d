package app.handlers;

import java.io.Serializable;

/**
 * One entry of the feed: a wallpaper, a category (name, type, thumb) or a saved favourite. It
 * travels in Bundles and in the favourites JSON, so it stays Serializable with plain fields.
 */
public class FavoriteItem implements Serializable {
    public String id, url, key;
    public String imageUrl, secondaryUrl, thumbUrl, thumbnailUrl, sourceUrl, thumb;
    public String title, author, source, license;
    public String type, name, category, subCategory, tags, badge;
}
