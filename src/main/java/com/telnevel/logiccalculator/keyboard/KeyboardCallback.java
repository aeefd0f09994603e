package com.telnevel.logiccalculator.keyboard;

//Receives callbacks from the keyboard's equals and delete buttons
public interface KeyboardCallback {

    //Called after the input was edited with the delete button
    void onClear ();

    //Called when the equals button is pressed
    void onEvaluate ();

}
