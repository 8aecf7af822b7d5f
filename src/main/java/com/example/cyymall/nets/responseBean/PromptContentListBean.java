/*
 * Wraps a single list of strings in a Serializable holder.
 */
package com.example.cyymall.nets.responseBean;

import java.io.Serializable;
import java.util.List;

public class PromptContentListBean implements Serializable {


	/**
	 * Null until setPromptContentList runs; the getter returns that same list object.
	 */
	private List<String> promptContentList;

	public List<String> getPromptContentList() {
		return promptContentList;
	}

	public void setPromptContentList(List<String> promptContentList) {
		this.promptContentList = promptContentList;
	}

}
