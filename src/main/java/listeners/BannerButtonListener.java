package listeners;

/**
 * Told which button was clicked, by the id of its view (see handlers.BannerClickHandler).
 */
public interface BannerButtonListener {

    void onButtonClicked(int id);
}
