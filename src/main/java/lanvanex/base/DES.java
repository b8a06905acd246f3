/*
 * Encrypts strings with DES and writes the ciphertext as text over Shared.chars, six bits per
 * character, padded with Shared.pad. Decode reverses both steps through the same run method.
 */
package lanvanex.base;

import java.io.ByteArrayOutputStream;
import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DES {

	private static byte[] run(int mode, byte[] data, String key) {
		try {
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key.getBytes())));
			return cipher.doFinal(data);
		} catch (Exception e) {
			// Any failure, such as a key under eight bytes, gives an empty array, so the result is
			// empty text.
			return new byte[0];
		}
	}

	public static String encode(String input, String key) {
		byte[] b = run(Cipher.ENCRYPT_MODE, input.getBytes(), key);
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < b.length; i += 3) {
			int n = 0;
			for (int j = 0; j < 3; j++) {
				n = n << 8 | (i + j < b.length ? b[i + j] & 255 : 0);
			}
			for (int j = 0; j < 4; j++) {
				// With one byte left, b.length - i is 1, so positions 2 and 3 become padding.
				out.append(j > b.length - i ? Shared.pad : Shared.chars.charAt(n >> (18 - 6 * j) & 63));
			}
		}
		return out.toString();
	}

	public static String decode(String input, String key) {
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		int bits = 0, count = 0;
		for (char c : input.replace(String.valueOf(Shared.pad), "").toCharArray()) {
			int v = Shared.chars.indexOf(c);
			if (v < 0) {
				return "";
			}
			bits = bits << 6 | v;
			count += 6;
			if (count >= 8) {
				count -= 8;
				// Emits a byte once eight bits are buffered; write keeps only the low eight.
				data.write(bits >> count);
			}
		}
		return new String(run(Cipher.DECRYPT_MODE, data.toByteArray(), key));
	}
}
