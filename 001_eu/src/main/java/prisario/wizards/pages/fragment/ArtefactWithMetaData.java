package prisario.wizards.pages.fragment;

/**
 * An artefact as the wizard pages and dialogs collect it: its metadata (name, author,
 * description) and the location of its file.
 */
public class ArtefactWithMetaData {

	private String name;
	private String author;
	private String description;
	private String fileLocation;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getFileLocation() {
		return fileLocation;
	}

	public void setFileLocation(String fileLocation) {
		this.fileLocation = fileLocation;
	}
}
