/*
 * Checks that R27FixedActionListener changes nothing on a button, whether fired by a click or
 * called directly with a null event; any exception fails the test.
 */
package com.garvivel.utility;

import static org.junit.Assert.assertEquals;

import javax.swing.JButton;

import org.junit.Test;

public class R27FixedActionListenerTest {

	@Test
	public void ignoresEveryEventANullOneToo() {
		R27FixedActionListener listener = new R27FixedActionListener();
		JButton button = new JButton("Go");
		button.addActionListener(listener);
		button.doClick();
		listener.actionPerformed(null);
		assertEquals("Go", button.getText());
	}
}
