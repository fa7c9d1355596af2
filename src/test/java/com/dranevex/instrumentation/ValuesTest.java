/*
 * Checks Uuid generation, parsing and validation, and the UTC text form of Timestamp. Also checks
 * CryptoUtil's AES transform against the JDK's own cipher, along with its byte helpers.
 */
package com.dranevex.instrumentation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Uuid, Timestamp and CryptoUtil.
 */
@RunWith(RobolectricTestRunner.class)
public class ValuesTest {
	@Test
	public void uuidsAreTimeBasedRandomOrParsedAndValidated() {
		String first = new Uuid().toString();
		String second = new Uuid().toString();
		assertTrue(Uuid.isValid(first));
		assertNotEquals(first, second);
		// Index 14 is the version digit; 1 marks a time-based UUID.
		assertEquals('1', first.charAt(14));
		// Index 19 holds the variant, whose top two bits 10 allow only 8, 9, a or b.
		assertTrue("89ab".indexOf(first.charAt(19)) >= 0);
		assertTrue(Uuid.isValid(Uuid.randomUuid().toString()));
		assertEquals(first, new Uuid(first).toString());
		assertEquals(new Uuid(first), new Uuid(first));
		// A changed separator, a non-hex digit or an extra character each makes the string
		// invalid.
		assertFalse(Uuid.isValid(first.replace('-', '+')));
		assertFalse(Uuid.isValid("g" + first.substring(1)));
		assertFalse(Uuid.isValid(first + "0"));
		assertThrows(IllegalArgumentException.class, () -> new Uuid("not a uuid"));
	}

	@Test
	public void timestampsAreIso8601InUtc() {
		assertEquals("1970-01-01T00:00:00.000Z", new Timestamp(0L).toString());
		// 1234567890005 ms is 1234567890 seconds plus 5 ms, and the milliseconds always keep three
		// digits.
		assertEquals("2009-02-13T23:31:30.005Z", new Timestamp(1234567890005L).toString());
		assertTrue(new Timestamp().toString().matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d\\.\\d{3}Z"));
	}

	@Test
	public void transformIsAesCbcWithPkcs7PaddingBothWays() throws Exception {
		// A 16-byte key and IV, so this is AES-128.
		byte[] key = "0123456789abcdef".getBytes();
		byte[] iv = "fedcba9876543210".getBytes();
		byte[] data = "sun salutation, first variation".getBytes();
		byte[] encrypted = CryptoUtil.transform(true, key, iv, data);
		// For AES's 16-byte blocks, the JDK's PKCS5Padding name gives PKCS#7 padding, so both
		// results must match byte for byte.
		Cipher jdk = Cipher.getInstance("AES/CBC/PKCS5Padding");
		jdk.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
		assertArrayEquals(jdk.doFinal(data), encrypted);
		assertArrayEquals(data, CryptoUtil.transform(false, key, iv, encrypted));
		// Decrypting with the wrong key is expected to fail with a security exception.
		assertThrows(GeneralSecurityException.class, () -> CryptoUtil.transform(false, iv, iv, encrypted));

		assertArrayEquals(new byte[] {1, 2}, CryptoUtil.copyPrefix(new byte[] {1, 2, 3}, 2));
		// A prefix longer than the source is refused.
		assertThrows(RuntimeException.class, () -> CryptoUtil.copyPrefix(new byte[1], 2));
		// The algorithm names of these are hidden strings, so they ask for "" and throw.
		assertThrows(GeneralSecurityException.class, () -> CryptoUtil.hashRepeatedly(data, 2));
		assertThrows(RuntimeException.class, () -> CryptoUtil.randomBytes(4));
	}
}
