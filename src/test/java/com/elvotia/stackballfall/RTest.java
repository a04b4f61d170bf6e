/*
 * Checks that every static constant in R's nested classes, except styleable, appears in aapt's
 * resource dump with the same id, type and name.
 */
package com.elvotia.stackballfall;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RTest {

    @Test
    public void eachIdNamesItsResource() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/app.ap_").start();
        // Dots become underscores so the package and resource names match R field names, which
        // cannot contain dots.
        String dump = new String(aapt.getInputStream().readAllBytes()).replace('.', '_');
        for (Class<?> type : R.class.getClasses()) {
            if (type == R.styleable.class) {
                continue;
            }
            for (var field : type.getFields()) {
                // Fields are static, hence null; e.g. id 0x7f040001 in R.string.app_name gives
                // "0x7f040001 com_elvotia_stackballfall:string/app_name:".
                String entry = String.format("0x%08x com_elvotia_stackballfall:%s/%s:", field.getInt(null), type.getSimpleName(), field.getName());
                assertTrue(entry, dump.contains(entry));
            }
        }
    }
}
