/*
 * Chooses an SNS writer from an intent's action string. The Twitter action gives a TwitterWriter
 * and the Facebook action gives a FacebookWriter, each built on the given service.
 */
package com.selmevia.tionz.sns;

import android.app.Service;
import android.content.Intent;

import com.selmevia.tionz.sns.facebook.FacebookWriter;
import com.selmevia.tionz.sns.twitter.TwitterWriter;
import com.selmevia.utils.StringUtils;

/** SNSライター生成クラス
 */
public class SNSWriterFactory {

	/** コンストラクタ
	 */
	private SNSWriterFactory(){
		super();
	}


	/** SNSライター生成
	 *
	 * @param service サービス
	 * @param intent   インテント
	 *
	 * @return SNSライター（ツイッター・フェイスブック）
	 */
	public static AbstractSNSWriter create(Service service, Intent intent){
		AbstractSNSWriter writer = null;

		// Each break jumps out of the do-while(false) block to the return, so a null service, a
		// null intent, an empty action or an unknown action all yield null.
		do{
			if ( service == null ) break;
			if ( intent == null ) break;

			String actionName = intent.getAction();
			if ( StringUtils.isNullOrEmpty(actionName) ) break;

			if ( actionName.equals("com.selmevia.tionz.twitter") ) {
				writer = new TwitterWriter(service);

			}
			else
			if ( actionName.equals("com.selmevia.tionz.facebook") ) {
				writer = new FacebookWriter(service);
			}
			// 他のＳＮＳサービスに対応する場合は、ここで実装クラスを追加

		}while(false);

		return writer;
	}
}
