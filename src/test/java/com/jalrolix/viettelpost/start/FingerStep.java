package com.jalrolix.viettelpost.start;

import standin.biometric.BiometricSensor;

/**
 * Step `finger:touch`, `finger:reject` or `finger:cancel`: the sensor answers the biometric prompt that
 * shows (success with the prompt's crypto object, a finger it does not know, or the user cancelling).
 */
public class FingerStep implements Start.Step {
    @Override
    public void run(Start start, String arg) {
        switch (arg) {
            case "touch":
                BiometricSensor.touch();
                break;
            case "reject":
                BiometricSensor.rejectFinger();
                break;
            default:
                BiometricSensor.cancel();
        }
    }
}
