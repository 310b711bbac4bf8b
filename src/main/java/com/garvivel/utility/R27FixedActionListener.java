/*
 * Implements ActionListener with a handler that ignores every event it receives.
 */
package com.garvivel.utility;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * With no fields, one instance can serve any number of event sources.
 */
public class R27FixedActionListener implements ActionListener {

    @Override
    public void actionPerformed(ActionEvent e) { // intentionally does nothing
        
    }
    
}
