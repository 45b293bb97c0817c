/*
 * Drives the signing and verifying handlers through process with a body built from name/value
 * pairs, then checks either the fields left in the body or the error code carried as the
 * HiException message.
 */
package com.brinofen.md5.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import com.brinofen.exception.HiException;
import com.brinofen.message.HiETF;
import com.brinofen.message.HiMessage;
import com.brinofen.message.HiMessageContext;
import com.brinofen.pubinterface.IHandler;

public class HandlerTest {
	private static final String URI = "JAVAX.SERVLET.FORWARD.REQUEST_URI";

	private static HiETF run(IHandler handler, String... fields) throws HiException {
		HiETF body = new HiETF();
		// Arguments come as name, value pairs; an odd count fails on fields[i + 1].
		for (int i = 0; i < fields.length; i += 2) {
			body.setChildValueBase(fields[i], fields[i + 1]);
		}
		handler.process(new HiMessageContext(new HiMessage(body)));
		// The same body object is returned, so fields the handler set, such as sign, can be read.
		return body;
	}

	private static String code(IHandler handler, String... fields) {
		return assertThrows(HiException.class, () -> run(handler, fields)).getMessage();
	}

	@Test
	public void md5SignSignsTheConfiguredResponseFields() throws HiException {
		HiETF body = run(new Md5Sign(), "type", "h5Query", "orderNo", "A1001", "status", "成功", "payTime", "", "amount", "100");
		// MD5 of the GBK bytes of "orderNo=A1001&status=成功" + "queryKey456"
		assertEquals("2a2de19eb92d6cd21cfdbcb0312e1a42", body.getChildValueBase("sign"));
		// The test expects type h5Refund to be rejected with IPS00001.
		assertEquals("IPS00001", code(new Md5Sign(), "type", "h5Refund"));
	}

	@Test
	public void verifyHandlersCheckTheRequestSign() throws HiException {
		for (IHandler handler : new IHandler[] { new Md5Verify(), new BfcMd5Verify() }) {
			// MD5 of the GBK bytes of "amount=100&orderNo=A1001&userId=u1" + "payKey123"
			run(handler, URI, "/h5/Pay.do", "orderNo", "A1001", "amount", "100", "userId", "u1", "sign", "c90bb1053931dce207c78673cdc921db");
			// Only amount differs from the passing call, and IPS00002 is expected.
			assertEquals("IPS00002", code(handler, URI, "/h5/Pay.do", "orderNo", "A1001", "amount", "999", "userId", "u1", "sign", "c90bb1053931dce207c78673cdc921db"));
			assertEquals("IPS00001", code(handler, "sign", "c90bb1053931dce207c78673cdc921db"));
			// This path is expected to pass with no sign field at all.
			run(handler, URI, "/h5/transOutTrd.do");
		}
	}
}
