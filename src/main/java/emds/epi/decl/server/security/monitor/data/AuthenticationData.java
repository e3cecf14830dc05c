/*
 * Serializable carrier for one user's authentication settings within a scenario: an authentication
 * type string, a user identifier and four optional credential holders. Each holder has its own
 * getter and setter.
 */
package emds.epi.decl.server.security.monitor.data;

import emds.epi.decl.basedata.ScenarioIdentifier;

import java.io.Serializable;

public class AuthenticationData implements Serializable {

	private static final long serialVersionUID = 1L;

	private ScenarioIdentifier scenario;
	private String authenticationType;
	private String userIdentifier;
	
	/**
	 * The four credential fields are independent, and nothing here ties authenticationType to
	 * which of them is filled. Any number of them may be null or set at the same time, so readers
	 * must pick the holder themselves and cope with null.
	 */
	private CertificateData certificateData;
	private PasswordData passwordData;
	private PKCS12Data pkcs12Data;
	private SSHCertificateData sshCertificateData;

	public String getUserIdentifier() {
		return userIdentifier;
	}

	public void setUserIdentifier(String userIdentifier) {
		this.userIdentifier = userIdentifier;
	}

	public String getAuthenticationType() {
		return authenticationType;
	}

	public void setAuthenticationType(String authenticationType) {
		this.authenticationType = authenticationType;
	}
	
	public ScenarioIdentifier getScenario() {
		return scenario;
	}

	public void setScenario(ScenarioIdentifier scenario) {
		this.scenario = scenario;
	}

	public CertificateData getCertificateData() {
		return certificateData;
	}

	public void setCertificateData(CertificateData certificateData) {
		this.certificateData = certificateData;
	}

	public PasswordData getPasswordData() {
		return passwordData;
	}

	public void setPasswordData(PasswordData passwordData) {
		this.passwordData = passwordData;
	}

	public PKCS12Data getPkcs12Data() {
		return pkcs12Data;
	}

	public void setPkcs12Data(PKCS12Data pkcs12Data) {
		this.pkcs12Data = pkcs12Data;
	}

	public SSHCertificateData getSshCertificateData() {
		return sshCertificateData;
	}

	public void setSshCertificateData(SSHCertificateData sshCertificateData) {
		this.sshCertificateData = sshCertificateData;
	}

}
