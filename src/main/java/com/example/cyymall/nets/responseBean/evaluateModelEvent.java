/*
 * Carries a model string and a position index together.
 */
package com.example.cyymall.nets.responseBean;

public class evaluateModelEvent {
    public  String  model;
    public int position;

    /**
     * Returns an empty string instead of null; direct reads of the public field skip this.
     */
    public String getModel() {
        if(model==null){
            return "";
        }
        return model;
    }

    public int getPosition() {
        return position;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
