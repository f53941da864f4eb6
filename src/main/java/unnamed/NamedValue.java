package unnamed;

public final class NamedValue {
	public static final String FIELD_ID;
	public final String name;

	static {
		// Reading this field initializes PlatformInfo.
		String platformDescription = PlatformInfo.description;
		// Integer.toString(0, 36) is "0".
		FIELD_ID = Integer.toString(0, 36);
	}

	public NamedValue(String str) {
		name = str;
	}
}
