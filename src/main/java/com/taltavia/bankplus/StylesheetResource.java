/*
 * Resolves one stored resource path through this class, as a URL or an open stream.
 */
package com.taltavia.bankplus;

import java.io.InputStream;
import java.net.URL;

public class StylesheetResource {

	private String resource;
	
	public StylesheetResource(final String resource) {
		this.resource = resource;
	}

	/**
	 * A path without a leading slash resolves inside this package; a missing resource gives null.
	 */
	public URL get() {
		return StylesheetResource.class.getResource(resource);
	}

	public InputStream getAsStream() {
		return StylesheetResource.class.getResourceAsStream(resource);
	}
}
