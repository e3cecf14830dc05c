/*
 * Serializable holder for PKCS#12 material: the raw container bytes plus two password strings kept
 * as plain fields.
 */
package emds.epi.decl.server.security.monitor.data;

import java.io.Serializable;

public class PKCS12Data implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The setter and getter hand over the array reference itself, so changes to the caller's array
	 * after setCertData show up here as well.
	 */
	private byte[] certData;
	private String passwordStore;
	private String passwordKey;
	
	public byte[] getCertData() {
		return certData;
	}
	
	public void setCertData(byte[] certData) {
		this.certData = certData;
	}
	
	public String getPasswordStore() {
		return passwordStore;
	}
	
	public void setPasswordStore(String passwordStore) {
		this.passwordStore = passwordStore;
	}
	
	public String getPasswordKey() {
		return passwordKey;
	}
	
	public void setPasswordKey(String passwordKey) {
		this.passwordKey = passwordKey;
	}

}
