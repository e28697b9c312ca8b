/*
 * Selection kinds as nested implementations: Named and Tagged each carry a string value, Untitled
 * carries nothing, and Unspecified exposes one shared INSTANCE.
 */
package app.model;

public interface Selection {
	public final class Named implements Selection {
		public final String value;

		public Named(String choice) {
			this.value = choice;
		}
	}

	public final class Tagged implements Selection {
		public final String value;

		public Tagged(String choice) {
			this.value = choice;
		}
	}

	public final class Untitled implements Selection {
	}

	public final class Unspecified implements Selection {
		public static final Selection.Unspecified INSTANCE = new Selection.Unspecified();
	}
}
