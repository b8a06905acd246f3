/*
 * Tests Activation through one shared instance: encoding must give a fixed serial, and bad serials
 * must not change decoded fields.
 */
package lanvanex.base;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ActivationTest {

	Activation a = Activation.getInstance();

	@Test
	public void encode() {
		a.ActivationRun("PC-0100000000Month0000000012", Activation.EnumActivation.Encode);
		assertEquals("tx+G7NxRw3v77fCHhZcPNMpPra5G2jCmsyYy66gOdyE=", a.getSn());
	}

	@Test
	public void decodeKeepsFieldsOnBadSerial() {
		// The valid serial comes first, setting known field values that the bad serials must then
		// leave in place.
		for (String sn : new String[] {"tx+G7NxRw3v77fCHhZcPNMpPra5G2jCmsyYy66gOdyE=", "not a serial", "not+a+serial"}) {
			a.ActivationRun(sn, Activation.EnumActivation.Decode);
			assertEquals("PC-01 Month 12", a.getHid() + " " + a.getType() + " " + a.getOverplus());
		}
	}
}
