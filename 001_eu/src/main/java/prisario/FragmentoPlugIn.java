package prisario;

import fragmentorcppresenter.Presenter;

/**
 * The plug-in: the running instance is the default one, reached through getDefault().
 */
public class FragmentoPlugIn {

	private static FragmentoPlugIn plugin;
	private final Presenter presenter;

	public FragmentoPlugIn(Presenter presenter) {
		this.presenter = presenter;
		plugin = this;
	}

	public static FragmentoPlugIn getDefault() {
		return plugin;
	}

	public Presenter getPresenter() {
		return this.presenter;
	}
}
