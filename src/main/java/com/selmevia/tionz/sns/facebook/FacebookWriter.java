/*
 * Facebook writer, which SNSWriterFactory returns for the facebook action; it only passes the
 * service up.
 */
package com.selmevia.tionz.sns.facebook;

import android.app.Service;

import com.selmevia.tionz.sns.AbstractSNSWriter;

/** フェイスブックライター
 */
public class FacebookWriter extends AbstractSNSWriter {

	/** コンストラクタ
	 *
	 * @param service サービス
	 */
	public FacebookWriter(Service service) {
		super(service);
	}
}
