/*
 * Keeps one lazily created instance that either encodes input into the sn field with DES and
 * codekey, or decodes a serial back into the hid, type and overplus fields. Decoding fills those
 * fields only when the decoded text splits into exactly three parts.
 */
package lanvanex.base;

public class Activation {

	private String hid;
	private EnumType type;
	private String overplus;
	private String sn;
	private String codekey = "changeme";
	private String codeSplit = "00000000";

	public String getCodekey() {
		return codekey;
	}

	public String getSn() {
		return sn;
	}

	public void setSn(String sn) {
		this.sn = sn;
	}

	public String getHid() {
		return hid;
	}

	public EnumType getType() {
		return type;
	}

	public String getOverplus() {
		return overplus;
	}

	public enum EnumActivation {
		Encode, Decode
	}

	public enum EnumType {
		Day, Month, Year, Date, Number
	}

	private static Activation single = null;

	public static Activation getInstance() {
		if (single == null) {
			single = new Activation();
		}
		return single;
	}

	public void ActivationRun(String input, EnumActivation action) {
		switch (action) {
		case Encode:
			this.sn = DES.encode(input, codekey);
			break;
		case Decode:
			// decoded text is hid, type and overplus joined by codeSplit
			String decoded = DES.decode(input, codekey);
			// split treats codeSplit as a regex, but eight zeros hold no metacharacters, so it
			// splits on the literal run.
			String[] parts = decoded.split(codeSplit);
			// Any other part count leaves the hid, type and overplus fields at their previous
			// values.
			if (parts.length == 3) {
				String type = parts[1];
				// If no enum name matches, type keeps its old value while hid and overplus are
				// still overwritten.
				for (EnumType etype : EnumType.values()) {
					if (etype.toString().equals(type)) {
						this.type = etype;
						break;
					}
				}
				hid = parts[0];
				overplus = parts[2];
			}
			break;
		default:
			break;
		}
	}

}
